/*
 * Plain mutable data holder: an outer object carries an int code, a String cmd and one nested
 * DataBean, and the DataBean carries a flat set of named String and int values. Every member is
 * reached through a matching getter and setter that only reads or assigns its field, with no
 * checks, conversions or links between fields. Nothing is shared between instances, and setters
 * may be called in any order.
 */
package com.app.Xcjly.bean;

public class XcjlyInfoBean {

    /**
     * A primitive int, so an instance that was never set reads as 0, and 0 cannot be told apart
     * from a value explicitly set to 0.
     */
    private int code;
    private String cmd;
    /**
     * Stays null until setData is called, so callers must check getData() for null before reading
     * any nested value.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getCmd() {
        return cmd;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    /**
     * Returns the held reference itself, so changes made through the returned DataBean show up in
     * this object too.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it holds no reference to an enclosing XcjlyInfoBean and can be built on its own
     * through its implicit no-argument constructor.
     */
    public static class DataBean {

        /**
         * The String fields (apssid, apprefix, apkey and fwver) start as null and are never given
         * a default.
         */
        private String apssid;
        private String apprefix;
        private String apkey;
        /**
         * The int fields start at 0, and no setter limits them, so negative or out-of-range values
         * are stored as given.
         */
        private int apchannel;
        private int baudrate;
        private int aecomp;
        private int roiinfo;
        private int sdcard;
        /**
         * Both sizes are int, so each is capped at 2147483647, and nothing keeps sdfreesize at or
         * below sdtotalsize.
         */
        private int sdtotalsize;
        private int sdfreesize;
        private int fisheyemode;
        private int looprecording;
        private int recordstate;
        private int fileduration;
        private int recordaudio;
        private int recordchannel;
        private int recordmode;
        private int recordbitrate;
        private int gsensor;
        private int gslevel1dbg;
        private int playwelcome;
        private int audiomute;
        private int osdenable;
        private int flipmirror;
        /**
         * The hd and sd width and height pairs are independent fields, so setting one dimension
         * never changes its partner or the other pair.
         */
        private int hdwidth;
        private int hdheight;
        private int sdwidth;
        private int sdheight;
        private String fwver;

        /**
         * Accepts and returns null unchanged, and every String accessor in this class behaves the
         * same way.
         */
        public String getApssid() {
            return apssid;
        }

        public void setApssid(String apssid) {
            this.apssid = apssid;
        }

        public String getApprefix() {
            return apprefix;
        }

        public void setApprefix(String apprefix) {
            this.apprefix = apprefix;
        }

        public String getApkey() {
            return apkey;
        }

        public void setApkey(String apkey) {
            this.apkey = apkey;
        }

        public int getApchannel() {
            return apchannel;
        }

        public void setApchannel(int apchannel) {
            this.apchannel = apchannel;
        }

        public int getBaudrate() {
            return baudrate;
        }

        public void setBaudrate(int baudrate) {
            this.baudrate = baudrate;
        }

        public int getAecomp() {
            return aecomp;
        }

        public void setAecomp(int aecomp) {
            this.aecomp = aecomp;
        }

        public int getRoiinfo() {
            return roiinfo;
        }

        public void setRoiinfo(int roiinfo) {
            this.roiinfo = roiinfo;
        }

        public int getSdcard() {
            return sdcard;
        }

        public void setSdcard(int sdcard) {
            this.sdcard = sdcard;
        }

        public int getSdtotalsize() {
            return sdtotalsize;
        }

        public void setSdtotalsize(int sdtotalsize) {
            this.sdtotalsize = sdtotalsize;
        }

        public int getSdfreesize() {
            return sdfreesize;
        }

        public void setSdfreesize(int sdfreesize) {
            this.sdfreesize = sdfreesize;
        }

        public int getFisheyemode() {
            return fisheyemode;
        }

        public void setFisheyemode(int fisheyemode) {
            this.fisheyemode = fisheyemode;
        }

        public int getLooprecording() {
            return looprecording;
        }

        public void setLooprecording(int looprecording) {
            this.looprecording = looprecording;
        }

        public int getRecordstate() {
            return recordstate;
        }

        public void setRecordstate(int recordstate) {
            this.recordstate = recordstate;
        }

        public int getFileduration() {
            return fileduration;
        }

        public void setFileduration(int fileduration) {
            this.fileduration = fileduration;
        }

        public int getRecordaudio() {
            return recordaudio;
        }

        public void setRecordaudio(int recordaudio) {
            this.recordaudio = recordaudio;
        }

        public int getRecordchannel() {
            return recordchannel;
        }

        public void setRecordchannel(int recordchannel) {
            this.recordchannel = recordchannel;
        }

        public int getRecordmode() {
            return recordmode;
        }

        public void setRecordmode(int recordmode) {
            this.recordmode = recordmode;
        }

        public int getRecordbitrate() {
            return recordbitrate;
        }

        public void setRecordbitrate(int recordbitrate) {
            this.recordbitrate = recordbitrate;
        }

        public int getGsensor() {
            return gsensor;
        }

        public void setGsensor(int gsensor) {
            this.gsensor = gsensor;
        }

        public int getGslevel1dbg() {
            return gslevel1dbg;
        }

        public void setGslevel1dbg(int gslevel1dbg) {
            this.gslevel1dbg = gslevel1dbg;
        }

        public int getPlaywelcome() {
            return playwelcome;
        }

        public void setPlaywelcome(int playwelcome) {
            this.playwelcome = playwelcome;
        }

        public int getAudiomute() {
            return audiomute;
        }

        public void setAudiomute(int audiomute) {
            this.audiomute = audiomute;
        }

        public int getOsdenable() {
            return osdenable;
        }

        public void setOsdenable(int osdenable) {
            this.osdenable = osdenable;
        }

        public int getFlipmirror() {
            return flipmirror;
        }

        public void setFlipmirror(int flipmirror) {
            this.flipmirror = flipmirror;
        }

        public int getHdwidth() {
            return hdwidth;
        }

        public void setHdwidth(int hdwidth) {
            this.hdwidth = hdwidth;
        }

        public int getHdheight() {
            return hdheight;
        }

        public void setHdheight(int hdheight) {
            this.hdheight = hdheight;
        }

        public int getSdwidth() {
            return sdwidth;
        }

        public void setSdwidth(int sdwidth) {
            this.sdwidth = sdwidth;
        }

        public int getSdheight() {
            return sdheight;
        }

        public void setSdheight(int sdheight) {
            this.sdheight = sdheight;
        }

        /**
         * Read last in declaration order, but, as with every other accessor, its result does not
         * depend on which setters ran before it.
         */
        public String getFwver() {
            return fwver;
        }

        /**
         * Overwrites any earlier value with no record of it, so the last call made before reading
         * decides what getFwver returns.
         */
        public void setFwver(String fwver) {
            this.fwver = fwver;
        }
    }
}
