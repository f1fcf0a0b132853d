package com.dallevex.nimo.repository.living_room.bean;

import java.io.Serializable;

/**
 * Reply with the reasons a live room can be reported for. No field of it is read yet.
 */
public class ReasonResponse implements Serializable {
}
