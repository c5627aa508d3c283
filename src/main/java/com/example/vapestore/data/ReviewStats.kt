package com.example.vapestore.data

/**
 * The "stats" object of get_reviews.php. No reader takes a field from it yet.
 */
class ReviewStats
