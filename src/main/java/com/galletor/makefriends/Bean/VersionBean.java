/*
 * Carries one Version record: version, apk_file, note and status, all strings.
 */
package com.galletor.makefriends.Bean;

import com.frame.bean.BaseBean;

public class VersionBean extends BaseBean {
    public Version data;
    public class Version{
        public String version;
        public String apk_file;
        public String note;
        public String status;
    }
}
