package com.dallevex.nimo.repository.living_room.bean;

import java.io.Serializable;

/**
 * One reason a video can be reported for. No field of it is read yet.
 */
public class DemandReasonItemBean implements Serializable {
}
