/*
 * Inserts one recognition row; Room returns the new row's id.
 */
package com.fenvovo.base.dao;

import androidx.room.Dao;
import androidx.room.Insert;

import com.vocr.scanning.entitys.OcrScanningEntity;

/**
 * Stored recognitions.
 */
@Dao
public interface OcrScanningDao {
    @Insert
    long insert(OcrScanningEntity entity);
}
