/*
 * One shared Room database for stored recognitions, built on the first getInstance call and reused
 * after that; callers reach its table only through the returned DAO.
 */
package com.fenvovo.base.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.vocr.scanning.entitys.OcrScanningEntity;

/**
 * The app's Room database (table OcrScanningEntity). Screens insert on the main thread, so main
 * thread queries are allowed.
 */
@Database(entities = {OcrScanningEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // Volatile, so the unlocked first check below never sees a half-built instance from another
    // thread.
    private static volatile DatabaseManager instance;

    public abstract OcrScanningDao getOcrScanningDao();

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // Uses the application context, so the database does not keep the passed-in
                    // activity or service alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "ocr_scanning.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
