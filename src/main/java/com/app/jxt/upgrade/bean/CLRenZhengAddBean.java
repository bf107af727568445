/*
 * Holds five String values that are set together through the one constructor, then read and
 * replaced one at a time through getters and setters.
 */
package com.app.jxt.upgrade.bean;

public class CLRenZhengAddBean {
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
     * This is the only constructor, so there is no no-argument form. Each value is stored exactly
     * as passed, with no null or format check. All five parameters are Strings, so swapping two
     * arguments compiles without error and stores values in the wrong fields.
     */
    public CLRenZhengAddBean(String strNum, String ivPic, String strFen,String strMoney, String strStatus) {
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
