package com.tm.bsa.clients

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The single activity. Its layout holds the NavHostFragment of nav_graph; every screen is a
 * fragment or dialog of that graph.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
