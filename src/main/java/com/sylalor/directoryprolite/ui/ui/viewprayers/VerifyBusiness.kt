/*
 * onCreate attaches the view model's observers, reads the intent extras and fills the role spinner
 * with only its placeholder. It then requests roles with the loader shown, and roleResponse later
 * rebuilds the spinner. Each document button opens the gallery; onActivityResult copies the chosen
 * image into the cache and previews it. Submit checks the fields in a fixed order and only then
 * calls uploadClaim, which wraps every value as a multipart part. claimUploadResponse then either
 * opens a non-cancellable success dialog or toasts the server's message.
 */
package com.sylalor.directoryprolite.ui.ui.viewprayers

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.sylalor.directoryprolite.R
import com.sylalor.directoryprolite.databinding.ActivityVerifyBusinessBinding
import com.sylalor.directoryprolite.progresshub.ProgressHUD
import com.sylalor.directoryprolite.ui.models.roles
import com.sylalor.directoryprolite.ui.ui.home.mosque.MosqueVm
import com.sylalor.directoryprolite.ui.utils.AppPrefProvider
import com.sylalor.directoryprolite.ui.utils.checkIsNotEmpty
import com.sylalor.directoryprolite.ui.utils.validEmail
import com.sylalor.directoryprolite.ui.utils.validPhoneNumber
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * The claim's second step: ClaimBusinessActivity hands over the business and its address, contact
 * and place ids; this screen adds who is claiming (full name, role, email, phone) and the two
 * documents, and uploads the whole claim through MosqueVm.uploadClaimBusiness.
 */
@AndroidEntryPoint
class VerifyBusiness : Hilt_VerifyBusiness() {

    private lateinit var binding: ActivityVerifyBusinessBinding
    private lateinit var mosqueVm: MosqueVm
    private var progressHub: ProgressHUD? = null

    var address: String? = null
    var country: String? = null
    var state: String? = null
    var city: String? = null
    var zipcode: String? = null
    var masjidphone: String? = null
    var masjidemail: String? = null
    var BusinessID: String? = null
    var BusinessName: String? = null
    var BusinessCategory: String? = null

    /**
     * Kept in step with spinnerRoles, which has one extra leading row; the roleResponse observer
     * clears and refills both together so their indexes stay aligned.
     */
    private var roleList = ArrayList<roles>()
    private var spinnerRoles = ArrayList<String>()
    /** "0" is the "Select Role" placeholder row, as the place spinners of the first step use it. */
    var selectedRoleId: String? = "0"
    private var letterheadFile: File? = null
    private var idCardFile: File? = null

    companion object {
        /**
         * These request codes tell onActivityResult which document a picked image belongs to.
         */
        const val REQUEST_LETTERHEAD = 101
        const val REQUEST_ID_CARD = 102
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_business)
        setSupportActionBar(binding.toolbarVerifyBusiness)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbarVerifyBusiness.setNavigationOnClickListener { onBackPressed() }

        mosqueVm = ViewModelProvider(this)[MosqueVm::class.java]
        // Must follow the mosqueVm assignment, because setObservers reads that lateinit field and
        // would throw UninitializedPropertyAccessException before it.
        setObservers()

        // Without extras every one of these fields stays null, and text() later sends each as an
        // empty string.
        intent.extras?.let { extras ->
            address = extras.getString("address")
            country = extras.getString("country")
            state = extras.getString("state")
            city = extras.getString("city")
            zipcode = extras.getString("zipcode")
            masjidphone = extras.getString("masjidphone")
            masjidemail = extras.getString("masjidemail")
            BusinessID = extras.getString("BusinessID")
            BusinessName = extras.getString("BusinessName")
            BusinessCategory = extras.getString("BusinessCategory")
        }

        binding.businessName.text = BusinessName
        // Prefilled from the stored user email, but still editable; submit validates whatever the
        // field holds.
        binding.email.setText(AppPrefProvider.userEmail)

        spinnerRoles.add("Select Role")
        binding.roleSpinner.adapter = ArrayAdapter(applicationContext, R.layout.simple_spinner_item, spinnerRoles)
        binding.roleSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Example: with roles A and B loaded, position 2 picks roleList[1], the id of B, and
            // position 0 puts back "0", which submit rejects.
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, l: Long) {
                // position - 1 skips the placeholder row.
                selectedRoleId = if (position == 0) "0" else roleList[position - 1].id
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        binding.letterheadPick.setOnClickListener { pickImage(REQUEST_LETTERHEAD) }
        binding.idCardPick.setOnClickListener { pickImage(REQUEST_ID_CARD) }

        binding.submit.setOnClickListener {
            // The checks run in order and stop at the first that fails: name, role, email and
            // phone, letterhead, ID card. uploadClaim is reached only when all pass, which is what
            // lets its !! on the two files hold.
            if (binding.fullName.checkIsNotEmpty()) {
                if (selectedRoleId.equals("0")) {
                    Toast.makeText(this, "Please select your role", Toast.LENGTH_SHORT).show()
                } else if (binding.email.validEmail() && binding.phone.validPhoneNumber()) {
                    if (letterheadFile == null) {
                        Toast.makeText(this, "Please choose the business letterhead", Toast.LENGTH_SHORT).show()
                    } else if (idCardFile == null) {
                        Toast.makeText(this, "Please choose your photo ID card", Toast.LENGTH_SHORT).show()
                    } else {
                        uploadClaim()
                    }
                }
            }
        }

        getRoles()
    }

    private fun getRoles() {
        // The loader flag is set before the request, and the loader observer turns it into the
        // progress dialog.
        mosqueVm.loader.value = true
        mosqueVm.getRoles(HashMap())
    }

    private fun pickImage(requestCode: Int) {
        val intent = Intent(Intent.ACTION_PICK)
        // Limits the picker to images in shared external storage.
        intent.data = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // A cancelled pick or a result without a URI leaves the earlier choice and its preview in
        // place.
        if (resultCode != Activity.RESULT_OK || uri == null) return
        // The prefix only names the cache file. A failed copy returns null, which also keeps the
        // earlier file.
        val file = copyToCache(uri, if (requestCode == REQUEST_LETTERHEAD) "letterhead" else "idcard") ?: return
        when (requestCode) {
            REQUEST_LETTERHEAD -> {
                letterheadFile = file
                binding.letterheadPreview.setImageBitmap(BitmapFactory.decodeFile(file.path))
            }
            REQUEST_ID_CARD -> {
                idCardFile = file
                binding.idCardPreview.setImageBitmap(BitmapFactory.decodeFile(file.path))
            }
        }
    }

    /** The picked document is copied into the cache, so the upload reads a plain file. */
    private fun copyToCache(uri: Uri, name: String): File? {
        return try {
            // The timestamp gives each pick its own file, e.g. letterhead_<millis>.jpg; the .jpg
            // suffix is fixed whatever the source format.
            val file = File(cacheDir, name + "_" + System.currentTimeMillis() + ".jpg")
            // A null stream trips the !! and, like any read or write error, lands in the catch,
            // which toasts and returns null.
            contentResolver.openInputStream(uri)!!.use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
            file
        } catch (e: Exception) {
            Toast.makeText(this, "Unable to read the chosen file", Toast.LENGTH_SHORT).show()
            null
        }
    }

    /**
     * A null value becomes an empty string, so every field is sent, possibly empty.
     */
    private fun text(value: String?): RequestBody =
        value.orEmpty().toRequestBody("multipart/form-data".toMediaTypeOrNull())

    private fun uploadClaim() {
        // The !! relies on the submit checks at the only call site having confirmed both files are
        // non-null.
        val letterhead = MultipartBody.Part.createFormData(
            "letterheadcopy", letterheadFile!!.name, letterheadFile!!.asRequestBody("image/*".toMediaTypeOrNull())
        )
        val idCard = MultipartBody.Part.createFormData(
            "idcardcopy", idCardFile!!.name, idCardFile!!.asRequestBody("image/*".toMediaTypeOrNull())
        )
        // The arguments are positional and all text parts share the RequestBody type, so a swapped
        // pair would still compile; their order has to match uploadClaimBusiness's parameters.
        mosqueVm.uploadClaimBusiness(
            text(BusinessID),
            text(BusinessCategory),
            text(AppPrefProvider.userId),
            text(address),
            text(country),
            text(state),
            text(city),
            text(zipcode),
            text(masjidphone),
            text(masjidemail),
            text(binding.fullName.text!!.trim().toString()),
            text(selectedRoleId),
            text(binding.email.text!!.trim().toString()),
            text(binding.phone.text!!.trim().toString()),
            letterhead,
            idCard,
            text("android"),
            text(BusinessName)
        )
    }

    fun setObservers() {
        // The progress dialog is created on the first true and reused after that; a false before
        // any true does nothing.
        mosqueVm.loader.observe(this) {
            if (it) {
                if (progressHub == null) {
                    progressHub = ProgressHUD.show(this, "Loading..", true, false, null)
                } else {
                    progressHub!!.show()
                }
            } else {
                if (progressHub != null) progressHub!!.dismiss()
            }
        }
        mosqueVm.serverError.observe(this) {
            if (it) Toast.makeText(this, "Something went wrong, please try again", Toast.LENGTH_SHORT).show()
        }
        mosqueVm.roleResponse.observe(this) { res ->
            if (res.roles != null && res.roles.isNotEmpty()) {
                roleList.clear()
                spinnerRoles.clear()
                spinnerRoles.add("Select Role")
                for (role in res.roles) {
                    roleList.add(role)
                    spinnerRoles.add(role.name.toString())
                }
                // A new adapter over the refilled spinnerRoles replaces the one set in onCreate.
                binding.roleSpinner.adapter = ArrayAdapter(applicationContext, R.layout.simple_spinner_item, spinnerRoles)
            } else {
                Toast.makeText(this, "Fail to fetch role list", Toast.LENGTH_SHORT).show()
            }
        }
        mosqueVm.claimUploadResponse.observe(this) { res ->
            if (res.status.equals("success")) {
                showSuccessMessage(
                    "Your claim has been successfully submitted. Our team will review your claim and notify you via email!"
                )
            } else {
                Toast.makeText(this, res.msg ?: "Unable to post your claim request!!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Success dialog; its button closes this screen.
    private fun showSuccessMessage(msg: String) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps are ignored, so the user has to acknowledge the success
        // through the dialog's button.
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_layout_success_msg)
        (dialog.findViewById<View>(R.id.text_dialog) as TextView).text = msg
        (dialog.findViewById<View>(R.id.cstm_dilg_img) as ImageView).setImageResource(R.drawable.ic_success)
        (dialog.findViewById<View>(R.id.btn_dialog) as Button).setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }
}
