package com.app.Xcjly.bean;

import java.util.List;

/**
 * The dashcam's list of its photo folder (dirname=jpeg): data.parentPath is the folder on the
 * device, data.fileList its files.
 */
public class PhotoListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String parentPath;
        private List<FileListBean> fileList;

        public String getParentPath() {
            return parentPath;
        }

        public List<FileListBean> getFileList() {
            return fileList;
        }

        public static class FileListBean {

            private String fileName;
            /** Bytes; the device may send it as a number or a string. */
            private String fileSize;

            public String getFileName() {
                return fileName;
            }

            public String getFileSize() {
                return fileSize;
            }
        }
    }
}
