package com.dallevex.nimo.repository.home.bean;

import java.io.Serializable;

/**
 * A label shown on a room's cover, kept with the room as the server sends it.
 */
public class CoverLabelBean implements Serializable {
}
