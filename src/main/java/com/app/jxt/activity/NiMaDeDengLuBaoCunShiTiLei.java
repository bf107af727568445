/*
 * Lazily created shared holder for login-related state read and written across screens. It stores
 * login, logout, city-history and personal-centre refresh flags, activity address strings, and the
 * JST_ID and JST_PA strings. Flags start false, strings start empty, and LoginS starts at -1.
 * Values live only in memory for the process.
 */
package com.app.jxt.activity;

public class NiMaDeDengLuBaoCunShiTiLei{
    /**
     * Created on the first getInstance call through the private no-argument constructor.
     */
    private static NiMaDeDengLuBaoCunShiTiLei uniqueInstance = null;
    private NiMaDeDengLuBaoCunShiTiLei(){}
    /**
     * Builds a separate instance that is not the one getInstance returns, so values set here are
     * invisible to code using getInstance.
     */
    public NiMaDeDengLuBaoCunShiTiLei(String JST_ID,String JST_PA){
        this.JST_ID=JST_ID;
        this.JST_PA=JST_PA;
    }

    private String huoDongHomePage="";
    public String getHuoDongHomePage() {
        return huoDongHomePage;
    }


    public void setHuoDongHomePage(String HuoDongShouYe) {
        this.huoDongHomePage = HuoDongShouYe;
    }
    private boolean ZhiFuBaoTag=false;

    public boolean getZhiFuBaoTag(){
        return ZhiFuBaoTag;
    }

    public void setZhiFuBaoTag(boolean zhiFuBaoTag) {
        ZhiFuBaoTag = zhiFuBaoTag;
    }

    private boolean SuccessLogin=false;
    public boolean getSuccessLogin(){
        return SuccessLogin;
    }

    public void setSuccessLogin(boolean successLogin) {
        SuccessLogin = successLogin;
    }

    private boolean SuccessLoginOut=false;
    public boolean getSuccessLoginOut(){
        return SuccessLoginOut;
    }

    public void setSuccessLoginOut(boolean successLoginOut) {
        SuccessLoginOut = successLoginOut;
    }

    //城市
    private boolean SuccessCiTyWebHistory=false;
    public boolean getSuccessCiTyWebHistory(){
        return SuccessCiTyWebHistory;
    }

    public void setSuccessCiTyWebHistory(boolean successCiTyWebHistory) {
        SuccessCiTyWebHistory = successCiTyWebHistory;
    }

    /**
     * Every later call returns the same object, so setters on it affect all readers.
     */
    public static NiMaDeDengLuBaoCunShiTiLei getInstance() {
        if (uniqueInstance == null){
            uniqueInstance = new NiMaDeDengLuBaoCunShiTiLei();
        }
        return uniqueInstance;
    }
    /**
     * -1 is the initial value before any setLoginS call.
     */
    private int LoginS=-1;

    public int getLoginS(){
        return LoginS;
    }

    public void setLoginS(int loginS) {
        LoginS = loginS;
    }
    //活动地址
    private String HuoDong="";

    public String getHuoDong(){
        return HuoDong;
    }

    public void setHuoDong(String huodong) {
        HuoDong = huodong;
    }

    //基本信息

    private String JST_ID;

    /**
     * Null on the shared instance until setJST_ID is called, because the private constructor
     * leaves it unset.
     */
    public String getJST_ID(){
        return JST_ID;
    }

    public void setJST_ID(String JSTID) {
        JST_ID = JSTID;
    }


    private String JST_PA;

    public String getJST_PA(){
        return JST_PA;
    }

    public void setJST_PA(String JSTPA) {
        JST_PA = JSTPA;
    }
    //是否要刷新个人中心页
    private boolean SuccessGRZX=false;

    public void setSuccessGRZX(boolean Success) {
        SuccessGRZX = Success;
    }
    public boolean getSuccessGRZX(){
        return SuccessGRZX;
    }
}
