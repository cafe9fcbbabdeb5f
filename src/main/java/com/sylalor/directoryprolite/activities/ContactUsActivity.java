/*
 * Collects a name, phone number, email and message, checks them in a fixed order, and posts them
 * with the stored user id to the contact-us endpoint. The click listener set in onCreate runs the
 * checks and calls submitContactUs only when every check passes. submitContactUs enqueues the
 * request, and its callback either closes the screen on success or leaves the form open with an
 * error toast. initViews must run before the listener is attached, because the listener reads the
 * view fields that initViews assigns.
 */
package com.sylalor.directoryprolite.activities;

import android.os.Bundle;
import android.util.Patterns;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;

import com.sylalor.directoryprolite.R;
import com.sylalor.directoryprolite.api.Api;
import com.sylalor.directoryprolite.model.contactUs.ContactUsResponse;
import com.sylalor.directoryprolite.util.AppPrefProvider;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsActivity extends AppCompatActivity
{
    private AppCompatEditText phone,name,email,detailsEntered;
    private AppCompatButton submitButton;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
        initViews();
        // Checks stop at the first failure: that field gets focus and an error, and nothing is
        // sent. Later fields are not checked until the earlier one passes.
        submitButton.setOnClickListener(view ->
        {
            if(name.getText().toString().trim().isEmpty())
            {
                name.requestFocus();
                name.setError(getString(R.string.filed_cannot_be_empty));
            }
            else if(phone.getText().toString().trim().isEmpty())
            {
                phone.requestFocus();
                phone.setError(getString(R.string.filed_cannot_be_empty));
            }
            else if(phone.getText().toString().trim().length() < 10)
            {
                // Reached when the trimmed phone has fewer than 10 characters, so "98765" fails
                // while "9876543210" moves on to the next check.
                phone.requestFocus();
                phone.setError("Enter a valid phone number");
            }
            else if(phone.getText().toString().trim().charAt(0) == '0')
            {
                // Reached when a phone of 10 or more characters starts with '0', so "0123456789"
                // is rejected and "9123456789" passes. The length check above guarantees that
                // charAt(0) has a character to read.
                phone.requestFocus();
                phone.setError("Enter a valid phone number");
            }
            else if(email.getText().toString().trim().isEmpty())
            {
                email.requestFocus();
                email.setError(getString(R.string.filed_cannot_be_empty));
            }
            else if (!Patterns.EMAIL_ADDRESS.matcher(email.getText().toString().trim()).matches())
            {
                // A non-empty value that does not match Patterns.EMAIL_ADDRESS lands here, for
                // example "name.site" with no @.
                email.requestFocus();
                email.setError("Enter a valid Email");
            }
            else if(detailsEntered.getText().toString().isEmpty())
            {
                detailsEntered.requestFocus();
                detailsEntered.setError(getString(R.string.filed_cannot_be_empty));
            }
            else
                submitContactUs(name.getText().toString(),phone.getText().toString(),email.getText().toString(),detailsEntered.getText().toString());
        });
    }

    private void initViews()
    {
        name = findViewById(R.id.etNameContactUs);
        phone = findViewById(R.id.etPhoneContactUs);
        email = findViewById(R.id.etEmailContactUs);
        detailsEntered = findViewById(R.id.etDetailsContactUs);
        submitButton = findViewById(R.id.btSubmitContactUs);
        Toolbar toolbar = findViewById(R.id.tool_bar1);
        setSupportActionBar(toolbar);
        if (getSupportActionBar()!=null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(null);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * Receives the raw field text; the trims in the checks above only affected validation. The
     * form map uses the keys name, phone, email, details and userid.
     */
    private void submitContactUs(String name,String phone,String email,String detailsEntered)
    {
        HashMap<String,String> map = new HashMap<>();
        map.put("name",name);
        map.put("phone",phone);
        map.put("email",email);
        map.put("details",detailsEntered);
        // The user id is read from the app preferences when the message is sent, not from the
        // form.
        map.put("userid", AppPrefProvider.getInstance().getUserId());
        // The call is asynchronous, so these callbacks run after this method has already returned.
        Api.getInstance().getApiMethods().contactUs(map).enqueue(new Callback<ContactUsResponse>()
        {
            @Override
            public void onResponse(Call<ContactUsResponse> call, Response<ContactUsResponse> response)
            {
                // Only a successful response closes the screen with finish(). Any other status
                // keeps the form filled in so the user can retry.
                if(response != null && response.isSuccessful())
                {
                    Toast.makeText(ContactUsActivity.this, "Thank you for contacting us!\nWe have received your message.", Toast.LENGTH_SHORT).show();
                    finish();
                }
                else
                    Toast.makeText(ContactUsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<ContactUsResponse> call, Throwable t)
            {
                // A network failure prints the stack trace and shows a message; the form
                // stays open.
                t.printStackTrace();
                Toast.makeText(ContactUsActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's up arrow arrives as android.R.id.home and closes the screen. Every item,
        // including that one, is still passed on to the superclass.
        switch (item.getItemId())
        {

            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
