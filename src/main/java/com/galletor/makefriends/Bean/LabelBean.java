/*
 * Mutable label-and-flag pair with public fields and plain accessors; unlike most types here it
 * does not extend BaseBean.
 */
package com.galletor.makefriends.Bean;

public class LabelBean {
    public String label;
    public boolean aBoolean;

    public LabelBean() {
    }

    public String getLabel() {
        return label;
    }

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    /**
     * Sets both fields at once; the no-argument constructor leaves label null and aBoolean false.
     */
    public LabelBean(String label, boolean aBoolean) {
        this.label = label;
        this.aBoolean = aBoolean;
    }
}
