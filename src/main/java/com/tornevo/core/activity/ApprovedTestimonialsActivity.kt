/*
 * Shows the cached testimonials in a vertical list and, when a testimonial came in the launching
 * intent, scrolls so that it sits at the top. onCreate sets up the toolbar, reads the optional
 * extra, wires the adapter and layout manager, then passes the cached list straight to
 * onTestimonialsLoaded. The scroll depends on both the extra and the list being in place by then.
 * Posting a testimonial triggers nothing here.
 */
package com.tornevo.core.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TestimonialsAdapter
import app.listeners.BaseActivity
import com.tornevo.core.model.TestimonialsDataModel
import com.tornevo.mahesh_guruji.R
import app.ui.binding.ActivityApprovedTestimonialsBinding
import listeners.TestimonialListener
import utils.AppUtils

class ApprovedTestimonialsActivity : BaseActivity(), TestimonialListener {
    private lateinit var binding: ActivityApprovedTestimonialsBinding
    private lateinit var adapter: TestimonialsAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private var testimonial: TestimonialsDataModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityApprovedTestimonialsBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        //TOOLBAR
        val toolbar: Toolbar = binding.toolbar.toolbar
        setSupportActionBar(toolbar)
        getSupportActionBar()?.let { actionBar ->
            actionBar.title = ""
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_icons8_go_back)
            actionBar.show()
        }

        // A missing extras bundle or a value of another type throws; the exception is swallowed
        // and testimonial stays null, so no scroll happens.
        try {
            testimonial = intent.extras!!["testimonial"] as TestimonialsDataModel
        } catch (_: Exception) {
        }

        layoutManager = LinearLayoutManager(this)
        adapter = TestimonialsAdapter()
        binding.testimonialsRecycler.adapter = adapter
        binding.testimonialsRecycler.layoutManager = layoutManager

        // This must run after the adapter and layoutManager are assigned, because
        // onTestimonialsLoaded uses both lateinit fields.
        onTestimonialsLoaded(testimonialViewModel.getCachedTestimonials())
    }

    override fun onTestimonialsLoaded(testimonials: List<TestimonialsDataModel>?) {
        // A null or empty list returns here, leaving the list unchanged and skipping the scroll.
        if (AppUtils.isNullOrEmpty(testimonials)) return
        adapter.differ.submitList(testimonials)
        if (testimonial != null) {
            // Scroll so the testimonial passed in the intent is at the top
            layoutManager.scrollToPositionWithOffset(testimonials!!.indexOf(testimonial), 0)
        }
    }

    override fun onTestimonialPosted() {
    }
}
