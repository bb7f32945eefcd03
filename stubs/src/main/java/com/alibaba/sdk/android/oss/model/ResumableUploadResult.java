// Stand-in for Aliyun OSS SDK: ResumableUploadResult.
package com.alibaba.sdk.android.oss.model;

public class ResumableUploadResult extends OSSResult {
    private String eTag;
    private String objectKey;

    public String getETag() {
        return eTag;
    }

    public void setETag(String eTag) {
        this.eTag = eTag;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }
}
