package com.app.jxt.bean;

/**
 * The province list of the profile screen's region picker (MyInformation keeps only a field
 * of this type).
 */
public class ProvienceListBean {

}
