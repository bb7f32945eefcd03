/*
 * Plain holder that does not extend BaseBean, with a name, a must flag and an sb string, each
 * exposed through a getter and a setter.
 */
package com.galletor.makefriends.Bean;

@SuppressWarnings("ALL")
public class CompleteBean {
    public String name;
    public boolean must;
    public String sb;

    /**
     * Leaves name and sb null and must false until the setters run.
     */
    public CompleteBean(){

    }

    public String getName() {
        return name;
    }

    public String getSb() {
        return sb;
    }

    public boolean isMust() {
        return must;
    }

    public void setMust(boolean must) {
        this.must = must;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSb(String sb) {
        this.sb = sb;
    }

    /**
     * Leaves sb null.
     */
    public CompleteBean(String name, boolean must) {
        this.name = name;
        this.must = must;
    }

    public CompleteBean(String name, boolean must, String sb) {
        this.name = name;
        this.must = must;
        this.sb = sb;
    }
}
