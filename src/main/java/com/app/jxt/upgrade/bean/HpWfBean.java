/*
 * Holds status, msg and a DataBean with two children, ClBean and JzBean. Each child keeps WCL,
 * LJFK and LJJF as ints, whereas the other beans store values under those names as Strings, so
 * moving values across needs parsing or formatting.
 */
package com.app.jxt.upgrade.bean;

public class HpWfBean {

    private String status;
    private String msg;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private ClBean cl;
        private JzBean jz;

        public ClBean getCl() {
            return cl;
        }

        public void setCl(ClBean cl) {
            this.cl = cl;
        }

        public JzBean getJz() {
            return jz;
        }

        public void setJz(JzBean jz) {
            this.jz = jz;
        }

        /**
         * ClBean and JzBean declare identical fields but are distinct types, so a method taking
         * one cannot take the other.
         */
        public static class ClBean {

            /**
             * An unset int field reads as 0, which cannot be told apart from a real zero.
             */
            private int WCL;
            private int LJFK;
            private int LJJF;

            public int getWCL() {
                return WCL;
            }

            /**
             * The parameter shadows the field, which is why this. is needed; dropping it would
             * assign the parameter to itself.
             */
            public void setWCL(int WCL) {
                this.WCL = WCL;
            }

            public int getLJFK() {
                return LJFK;
            }

            public void setLJFK(int LJFK) {
                this.LJFK = LJFK;
            }

            public int getLJJF() {
                return LJJF;
            }

            public void setLJJF(int LJJF) {
                this.LJJF = LJJF;
            }
        }

        public static class JzBean {

            private int WCL;
            private int LJFK;
            private int LJJF;

            public int getWCL() {
                return WCL;
            }

            public void setWCL(int WCL) {
                this.WCL = WCL;
            }

            public int getLJFK() {
                return LJFK;
            }

            public void setLJFK(int LJFK) {
                this.LJFK = LJFK;
            }

            public int getLJJF() {
                return LJJF;
            }

            public void setLJJF(int LJJF) {
                this.LJJF = LJJF;
            }
        }
    }
}
