// Stand-in for Aliyun OSS SDK: ObjectMetadata (content type and disposition sent with an upload).
package com.alibaba.sdk.android.oss.model;

public class ObjectMetadata {
    private String contentType;
    private String contentDisposition;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentDisposition(String contentDisposition) {
        this.contentDisposition = contentDisposition;
    }

    public String getContentDisposition() {
        return contentDisposition;
    }
}
