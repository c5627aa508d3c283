/*
 * Room database holding the wishlist, transactions, cart and products, with one DAO accessor per
 * table group. getDatabase hands out a single shared instance.
 */
package com.example.vapestore.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [WishlistItem::class, TransactionEntity::class, CartItem::class, ProductEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun wishlistDao(): WishlistDao

    abstract fun transactionDao(): TransactionDao

    abstract fun cartDao(): CartDao

    abstract fun productDao(): ProductDao

    companion object {
        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * without taking the lock.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * One database per process, built on first use from the application context.
         */
        fun getDatabase(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                // The second null check inside the lock means two threads racing past the first
                // check still build only one database.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "vapestore_database"
                ).build().also { INSTANCE = it }
            }
    }
}
