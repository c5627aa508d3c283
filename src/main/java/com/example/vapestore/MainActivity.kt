package com.example.vapestore

import androidx.activity.ComponentActivity

// Placeholder for the push branch only: the start helper writes the real MainActivity, which
// replaces this file at merge. It lets the messaging service, which opens MainActivity, compile.
class MainActivity : ComponentActivity()
