package com.app.jxt.util;

public class RoundUtil {
    /**
     * @param RoundX 圆点X坐标
     * @param RoundY 圆点Y坐标
     * @param RoundRadius 圆的半径
     * @param x 要判断的x点坐标
     * @param y 要判断的y点坐标
     * @return 点是否在圆内
     */
    public static boolean checkInRound(float RoundX,float RoundY,float RoundRadius,float x,float y){
        // The test is strict, so a point on the edge counts as outside. Centre (0,0), radius 5 and
        // point (3,4) give false.
        return Math.sqrt((RoundX - x) * (RoundX - x) + (RoundY - y) * (RoundY - y)) < RoundRadius;// 计算点到圆心的距离
    }

}
