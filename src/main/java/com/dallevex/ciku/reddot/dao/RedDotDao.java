package com.dallevex.ciku.reddot.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import reddot.RedDotData;

/**
 * Room access to the stored red dots (the RedDotData table): one dot by id, the ids of a dot's
 * children (optionally only those among the given ids), and writing a changed dot back.
 */
@Dao
public interface RedDotDao {

    @Query("SELECT * FROM RedDotData WHERE id = :id")
    RedDotData queryById(int id);

    @Query("SELECT id FROM RedDotData WHERE parentId = :parentId")
    List<Integer> queryChildIds(int parentId);

    @Query("SELECT id FROM RedDotData WHERE parentId = :parentId AND id IN (:ids)")
    List<Integer> queryChildIdsIn(int parentId, List<Integer> ids);

    @Update
    void update(RedDotData redDotData);
}
