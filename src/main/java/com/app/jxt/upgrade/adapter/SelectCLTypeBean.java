/*
 * Value holder that pairs a car type name with its id, both stored as strings.
 */
package com.app.jxt.upgrade.adapter;

public class SelectCLTypeBean {

    /**
     * 车辆类型
     */
    private String strCarType;
    /**
     * 车辆类型id
     */
    private String strCarTypeId;

    public String getStrCarTypeId() {
        return strCarTypeId;
    }

    public void setStrCarTypeId(String strCarTypeId) {
        this.strCarTypeId = strCarTypeId;
    }

    /**
     * The id comes first and the name second, which is the reverse of the field order above.
     */
    public SelectCLTypeBean(String strCarTypeId, String strCarType) {
        this.strCarTypeId = strCarTypeId;
        this.strCarType = strCarType;
    }

    public String getStrCarType() {
        return strCarType;
    }

    public void setStrCarType(String strCarType) {
        this.strCarType = strCarType;
    }
}
