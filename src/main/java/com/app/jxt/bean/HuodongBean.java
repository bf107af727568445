package com.app.jxt.bean;

/**
 * An activity entry; the web screens keep a static list of them.
 */
public class HuodongBean {

}
