package com.dallevex.nimo.repository.living_room.bean;

import java.io.Serializable;

/**
 * Reply with a user's royal (noble) level. No field of it is read yet.
 */
public class UserRoyalLevelRsp implements Serializable {
}
