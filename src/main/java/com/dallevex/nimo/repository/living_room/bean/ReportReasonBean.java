package com.dallevex.nimo.repository.living_room.bean;

import java.io.Serializable;

/**
 * One reason a live room can be reported for, in one language's list. No field of it is read yet.
 */
public class ReportReasonBean implements Serializable {
}
