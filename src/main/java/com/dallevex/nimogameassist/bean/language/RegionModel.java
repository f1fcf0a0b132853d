/*
 * Holds one region entry: a region code, three language slots first_lan, second_lan and third_lan,
 * a bd_region_name and a mobile_code, all public Strings with plain getters and setters. Nothing
 * checks or links the values, so any field may be null or empty.
 */
package com.dallevex.nimogameassist.bean.language;

public class RegionModel {

    public String region_code;
    public String first_lan;
    public String second_lan;
    public String third_lan;
    public String bd_region_name;
    public String mobile_code;

    /**
     * Arguments follow the field order exactly, region_code first and mobile_code last. All six
     * are Strings, so a swapped pair still compiles.
     */
    public RegionModel(String region_code, String first_lan, String second_lan, String third_lan, String bd_region_name, String mobile_code) {
        this.region_code = region_code;
        this.first_lan = first_lan;
        this.second_lan = second_lan;
        this.third_lan = third_lan;
        this.bd_region_name = bd_region_name;
        this.mobile_code = mobile_code;
    }

    public String getBd_region_name() {
        return bd_region_name;
    }

    public String getFirst_lan() {
        return first_lan;
    }

    public String getMobile_code() {
        return mobile_code;
    }

    public String getRegion_code() {
        return region_code;
    }

    public String getSecond_lan() {
        return second_lan;
    }

    public String getThird_lan() {
        return third_lan;
    }

    public void setBd_region_name(String bd_region_name) {
        this.bd_region_name = bd_region_name;
    }

    public void setFirst_lan(String first_lan) {
        this.first_lan = first_lan;
    }

    public void setMobile_code(String mobile_code) {
        this.mobile_code = mobile_code;
    }

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }

    public void setSecond_lan(String second_lan) {
        this.second_lan = second_lan;
    }

    public void setThird_lan(String third_lan) {
        this.third_lan = third_lan;
    }

    /**
     * The no-argument form leaves all six fields null until the setters fill them.
     */
    public RegionModel() {
    }
}
