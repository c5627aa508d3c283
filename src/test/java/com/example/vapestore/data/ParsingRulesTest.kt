package com.example.vapestore.data

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The parsing rules the jobs rest on: a user's role decides the admin screens, an order's status
 * and tracking number come under several keys, and a product's variants carry its options.
 */
class ParsingRulesTest {
    private val gson = Gson()

    @Test
    fun rolesOrderStatusesAndVariantsParse() {
        // Role 1 or above is an admin; a missing role is a customer
        val admin = gson.fromJson("""{"id":1,"name":"A","email":"a@x","role":"2"}""", User::class.java)
        // With no role key, the role falls back to 0.
        val customer = gson.fromJson("""{"id":2,"name":"B","email":"b@x"}""", User::class.java)
        assertEquals(2, admin.role)
        assertTrue(admin.isAdmin())
        assertEquals(0, customer.role)
        assertFalse(customer.isAdmin())

        // An order's status may be null; tracking_number and kurir fill resi and courier
        val ordersJson = """{"status":"success","data":[
            {"id":5,"user_id":7,"total_amount":150000,"status":"dikirim","tracking_number":"JNE123",
             "kurir":"JNE","created_at":"2026-01-02","items":[]},
            {"id":6,"user_id":7,"total_amount":1,"status":null,"created_at":"2026-01-03","items":null}]}"""
        val orders = gson.fromJson(ordersJson, OrderHistoryResponse::class.java).data!!
        assertEquals("dikirim", orders[0].status)
        // resi and courier are read from the JSON keys tracking_number and kurir.
        assertEquals("JNE123", orders[0].resi)
        assertEquals("JNE", orders[0].courier)
        assertNull(orders[1].status)

        // A product's variants carry their options
        val detailJson = """{"status":"success","data":{"id":3,"name":"Liquid","description":"d","price":90000,
            "stock":5,"image":"x.jpg","additional_images":[],"combinations":[],
            "variants":[{"name":"Rasa","options":["Mint","Grape"]}]}}"""
        // data is read without !! because it has a non-null type here, unlike the orders list.
        val detail = gson.fromJson(detailJson, ProductDetailResponse::class.java).data
        assertEquals("Rasa", detail.variants[0].name)
        // The options keep the order they have in the JSON.
        assertEquals(listOf("Mint", "Grape"), detail.variants[0].options)
    }
}
