/*
 * Holds string fields for contact details and a set of named texts on top of BaseBean, each with a
 * getter and a setter. The fields start as null, and nothing here checks or changes the values
 * passed in.
 */
package com.dorvanix.cloudmusic.model;

public class TreatyBean extends BaseBean {

    /**
     * The three kf_ fields hold contact values, and kf_mobile can also be reached through
     * getMobile and setMobile.
     */
    private String kf_mobile ;
    private String kf_wechat;
    private String kf_email;

    public String getKf_mobile() {
        return kf_mobile;
    }

    public void setKf_mobile(String kf_mobile) {
        this.kf_mobile = kf_mobile;
    }

    public String getKf_wechat() {
        return kf_wechat;
    }

    public void setKf_wechat(String kf_wechat) {
        this.kf_wechat = kf_wechat;
    }

    public String getKf_email() {
        return kf_email;
    }

    public void setKf_email(String kf_email) {
        this.kf_email = kf_email;
    }

    /**
     * Alias of getKf_mobile: both read the same field, so a value set through either setter is
     * seen by both getters.
     */
    public String getMobile() {
        return kf_mobile;
    }

    /**
     * Writes kf_mobile and replaces anything set through setKf_mobile.
     */
    public void setMobile(String kf_mobile) {
        this.kf_mobile = kf_mobile;
    }

    /**
     * The fields from here on are independent strings with no link to the contact fields.
     */
    private String user ;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    private String privated ;

    public String getPrivated() {
        return privated;
    }

    public void setPrivated(String privated) {
        this.privated = privated;
    }

    private String copyright;

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    private String power ;

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    private String partnerd ;

    public String getPartnerd() {
        return partnerd;
    }

    public void setPartnerd(String partnerd) {
        this.partnerd = partnerd;
    }

    private String luck_draw ;

    public String getLuck_draw() {
        return luck_draw;
    }

    public void setLuck_draw(String luck_draw) {
        this.luck_draw = luck_draw;
    }

    private String advert ;

    public String getAdvert() {
        return advert;
    }

    public void setAdvert(String advert) {
        this.advert = advert;
    }
}
