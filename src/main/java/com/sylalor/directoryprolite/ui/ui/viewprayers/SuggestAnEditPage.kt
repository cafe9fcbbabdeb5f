/*
 * Shows a business whose details arrive as intent extras and lets the user send a suggested edit
 * for it. onCreate fills the header views and the email field, and wires the three checkboxes so
 * that each toggle rebuilds checkedList. It then registers the observers and guards the submit
 * button. submitQuery turns the page state into a request map for MosqueVm.submitSuggestion. The
 * view model's loader drives a ProgressHUD, and a reply whose status is "success" shows a thanks
 * toast and leaves the page.
 */
package com.sylalor.directoryprolite.ui.ui.viewprayers

import android.os.Bundle
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivitySuggestAnEditPageBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.ui.home.mosque.MosqueVm
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuggestAnEditPage : Hilt_SuggestAnEditPage() {
    private lateinit var binding: ActivitySuggestAnEditPageBinding

    var BusinessName: String? = null
    var BusinessAddress: String? = null
    var BusinessImage: String? = null
    var BusinessID: String? = null

    var checkedList: String? = null
    private lateinit var mosqueVm: MosqueVm
    private var progressHub: ProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suggest_an_edit_page)

        mosqueVm = ViewModelProvider(this).get(MosqueVm::class.java)


        setSupportActionBar(binding.toolbarSugeestEdit)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbarSugeestEdit.setNavigationOnClickListener { onBackPressed() }
        // A missing extras bundle throws here and is swallowed, so all four fields stay null and
        // the header shows blanks. submitQuery still expects name, address and ID to be non-null.
        try {
            val extras = intent!!.extras!!
            BusinessName = extras.getString("BusinessName")
            BusinessID = extras.getString("BusinessID")
            BusinessImage = extras.getString("BusinessImage")
            BusinessAddress = extras.getString("BusinessAddress")
        } catch (e: Exception) {
        }

        binding.mosqueName.text = BusinessName
        binding.mosqueAddress.text = BusinessAddress
        Glide.with(this).load(BusinessImage).placeholder(R.drawable.category_dummy)
            .into(binding.businessimage)

        binding.useridTxt.setText(AppPrefProvider.userEmail)
        val checkboxes = arrayOf(binding.checkBox1, binding.checkBox2, binding.checkBox3)
        val checkboxList = checkboxes.toList() // Store them in a list for easier referencing

// Set listeners once for all checkboxes
        for (checkbox in checkboxList) {
            // The listener ignores which box changed and recomputes the selection from scratch.
            // Unchecking the last box therefore yields an empty string, not null.
            checkbox.setOnCheckedChangeListener { _, _ ->
                handleCheckBoxSelection(checkboxList) // Pass the whole list
            }
        }
        setObservers()
        binding.submitAction.setOnClickListener {
            // Only a completely empty reason is rejected; a reason made only of spaces is
            // submitted.
            if(binding.reasonText.text.toString().length == 0){
                Toast.makeText(this,"Please enter details ", Toast.LENGTH_SHORT).show()
            }else{
                submitQuery()
            }

        }

    }

    private fun handleCheckBoxSelection(checkboxes: List<CheckBox>) {
        // The labels follow the checkbox order, not the click order. For example, ticking box 3
        // and then box 1 gives "label1, label3".
        val selectedItems = checkboxes.filter { it.isChecked }.map { it.text.toString() }

        val selectedText = selectedItems.joinToString(", ") // Combine selected items
        checkedList = selectedText
    }

    private fun submitQuery() {
        // Raising loader before the call shows the progress dialog at once through the observer
        // set up in setObservers.
        mosqueVm.loader.value = true
        val request =  hashMapOf<String, String>().apply {
            put("businessName", BusinessName!!)
            put("businessAddress", BusinessAddress!!)
            put("email", AppPrefProvider.userEmail)
            put("reason", binding.reasonText.text.toString())
            // Until a box is toggled, checkedList is null and an empty string is sent.
            put("problem",checkedList ?: "")
            put("business_id",BusinessID!!)
        }
        mosqueVm.submitSuggestion(request)

    }


    fun setObservers() {
        mosqueVm.loader.observe(this) {
            if (it) {
                // The HUD is created on the first true value and reused after that, so repeated
                // submits do not stack dialogs.
                if (progressHub == null) {
                    progressHub = ProgressHUD.show(this, "Loading..", true, false, null)
                } else progressHub!!.show()
            } else {
                if (progressHub != null) progressHub!!.dismiss()
            }
        }
        mosqueVm.serverError.observe(this) {
        }

        // Any status other than "success" keeps the page open and shows no message.
        mosqueVm.SuggestioEditResponse.observe(this) { response ->
            if(response.posts.status == "success"){
                Toast.makeText(this,"Thanks for your feedback, our team will update soon!", Toast.LENGTH_SHORT).show()
                onBackPressed()
            }

        }
    }

}
