package com.app.jxt.util;

public class MathUtil {
    /**
     *
     * @param PointA_x 向量A x轴坐标
     * @param PointA_y 向量A y轴坐标
     * @param PointB_x 向量B x轴坐标
     * @param PointB_y 向量B y轴坐标
     * @return AB两点的距离
     */
    public static double distance(double PointA_x,double PointA_y,double PointB_x,double PointB_y) {
        // Example: (0,0) to (3,4) gives sqrt(9 + 16) = 5.
        return Math.sqrt(Math.abs(PointA_x - PointB_x)*Math.abs(PointA_x - PointB_x) + Math.abs(PointA_y - PointB_y)*Math.abs(PointA_y - PointB_y));
    }

    public static double pointTotoDegrees(double PointA_x,double PointA_y){
        // Arguments are passed as (x, y), so the angle runs from the +y axis toward +x: (0,1)
        // gives 0, (1,0) gives 90, (0,-1) gives 180.
        return Math.toDegrees(Math.atan2(PointA_x,PointA_y));
    }
}
