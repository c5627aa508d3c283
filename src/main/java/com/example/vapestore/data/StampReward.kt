package com.example.vapestore.data

/**
 * An entry of the order history's stamp list. No reader takes a field from it yet.
 */
class StampReward
