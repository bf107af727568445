/*
 * Holds five string values for one entry. All five are given together in the single constructor
 * and can be changed afterwards through the setters.
 */
package com.app.jxt.upgrade.bean;

/**
 * This class does not implement Serializable, unlike JZChaJiaoInitBean, so it cannot go through
 * Java serialization as it stands.
 */
public class JZRenZhengAddBean {
    private String strNum;
    private String ivPic;
    private String strFen;
    private String strMoney;
    private String strStatus;

    public String getStrNum() {
        return strNum;
    }

    public void setStrNum(String strNum) {
        this.strNum = strNum;
    }

    public String getIvPic() {
        return ivPic;
    }

    public void setIvPic(String ivPic) {
        this.ivPic = ivPic;
    }

    public String getStrFen() {
        return strFen;
    }

    public void setStrFen(String strFen) {
        this.strFen = strFen;
    }

    /**
     * The parameters are matched by position and are all Strings, so swapping two arguments still
     * compiles. The order is strNum, ivPic, strFen, strMoney, strStatus. This is the only
     * constructor, so no instance can be created without passing all five, though any of them may
     * be null.
     */
    public JZRenZhengAddBean(String strNum, String ivPic, String strFen,String strMoney,String strStatus) {
        this.strNum = strNum;
        this.ivPic = ivPic;
        this.strFen = strFen;
        this.strMoney = strMoney;
        this.strStatus = strStatus;
    }

    public String getStrMoney() {
        return strMoney;
    }

    public void setStrMoney(String strMoney) {
        this.strMoney = strMoney;
    }

    public String getStrStatus() {
        return strStatus;
    }

    public void setStrStatus(String strStatus) {
        this.strStatus = strStatus;
    }
}
