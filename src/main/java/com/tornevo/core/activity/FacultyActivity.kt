/*
 * Shows one faculty member's profile. It binds the layout by hand and sets up the toolbar with a
 * back arrow. It then fills the photo, subject logo, name and subject from the FacultyDataModel
 * passed in the intent under "faculty".
 */
package com.tornevo.core.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import app.listeners.PurchaseActivity
import app.ui.binding.FacultyProfileItemBinding
import app.ui.binding.ToolbarBinding
import com.tornevo.core.model.FacultyDataModel
import com.tornevo.mahesh_guruji.R
import com.bumptech.glide.Glide
import com.razorpay.R.id as RazorpayIds
import de.hdodenhof.circleimageview.CircleImageView

class FacultyActivity : PurchaseActivity() {
    lateinit var binding: FacultyProfileItemBinding
    lateinit var model: FacultyDataModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bind the layout by hand, failing with the resource name of the first missing view
        val view = layoutInflater.inflate(R.layout.activity_faculty, null, false)
        // The circular photo view is looked up under RazorpayIds.image, so the inflated layout
        // must hold a view with that id or binding throws.
        val imageView = ViewBindings.findChildViewById(view, RazorpayIds.image) as CircleImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(RazorpayIds.image))
        val nameView = ViewBindings.findChildViewById(view, R.id.name) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.name))
        val subjectView = ViewBindings.findChildViewById(view, R.id.subject) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.subject))
        val subjectLogoView = ViewBindings.findChildViewById(view, R.id.subject_logo) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.subject_logo))
        val toolbarView = ViewBindings.findChildViewById<android.view.View>(view, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar))
        val toolbarBinding = ToolbarBinding.bind(toolbarView)
        binding = FacultyProfileItemBinding(view as LinearLayout, imageView, nameView, subjectView, subjectLogoView, toolbarBinding, 0)
        setContentView(binding.root)
        setSupportActionBar((binding.toolbar as ToolbarBinding).titleView as Toolbar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_icons8_go_back)
            show()
        }
        // Throws if the intent has no extras, and the cast fails if "faculty" is absent or of
        // another type; this runs after setContentView, so the layout is already set when it
        // fails.
        model = intent.extras!!.get("faculty") as FacultyDataModel
        // Glide.with(view) ties each load to the lifecycle of the view's host, so pending requests
        // stop when the screen goes away; the photo and logo load independently.
        Glide.with(binding.root)
            .load(model.image)
            .into(binding.image as CircleImageView)
        Glide.with(binding.root)
            .load(model.subjectLogo)
            .into(binding.subjectLogo as ImageView)
        binding.name.text = model.name
        binding.subject.text = model.subject
    }
}
