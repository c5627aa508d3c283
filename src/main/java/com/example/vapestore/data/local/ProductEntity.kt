package com.example.vapestore.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A product row kept on the device, with the fields the admin product form reads back.
 */
@Entity(tableName = "products")
data class ProductEntity(
    @PrimaryKey val id: Int,
    val name: String,
    val category: String,
    val price: Double,
    val flavorType: String? = null,
    val stock: Int = 0,
    val description: String? = null,
    val brand: String? = null,
    val flavor: String? = null,
    val volume: String? = null,
    val images: String? = null
)
