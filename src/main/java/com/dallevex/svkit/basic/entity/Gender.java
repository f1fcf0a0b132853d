/*
 * Maps each gender choice to a display label and an integer type code.
 */
package com.dallevex.svkit.basic.entity;

public enum Gender {
    kMALE("男", 0),
    kFEMALE("女", 1),
    kAUTO("自动", 2);

    public String name;
    public int type;

    Gender(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Matches index against the ordinal, not the type field; any unmatched index, such as 3 or -1,
     * returns kAUTO.
     */
    public static Gender parse(int index){
        Gender[] genders = Gender.values();
        for(Gender g : genders){
            if(g.ordinal() == index){
                return g;
            }
        }
        return kAUTO;
    }

}
