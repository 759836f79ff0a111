/*
 * Abstract Room database exposing the cabinet and key data access objects.
 */
package com.calroro.rock.secretkey.db;

import androidx.room.RoomDatabase;

public abstract class GunDatabase extends RoomDatabase {
    public abstract CabinetDao cabinetDao();

    public abstract KeyDao keyDao();
}
