/*
 * Extension functions validate form fields, each in a TextInputLayout and an EditText form. They
 * read the trimmed text, set an error message on the field when a check fails and return whether
 * it passed. The addTextChanged watchers clear that error once the user types non-blank text. So a
 * screen calls addTextChanged once when it sets up a field, and calls the check functions on
 * submit. The TextInputLayout forms read editText with !!, so they throw if the layout holds no
 * EditText.
 */
package com.sylalor.directoryprolite.ui.utils

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.widget.EditText

import com.google.android.material.textfield.TextInputLayout

/**
 * Whitespace-only text counts as empty because the text is trimmed first. A passing check clears
 * any earlier error.
 */
fun TextInputLayout.checkIsNotEmpty(): Boolean {
    if (editText!!.text.trim().toString().isEmpty()) {
        error = "Field should not be empty"
        return false
    } else
        error = null
    return true
}

fun EditText.checkIsNotEmpty(): Boolean {
    if (text.trim().toString().isEmpty()) {
        error = "Field should not be empty"
        return false
    } else
        error = null
    return true
}

fun EditText.checkUploadEmpty(): Boolean {
    if (text.trim().toString().isEmpty()) {
        error = "Please attach file"
        return false
    } else
        error = null
    return true
}

/**
 * Registers a watcher that hides the layout's error area as soon as the text is non-blank. Setting
 * a non-null error later turns the area back on.
 */
fun TextInputLayout.addTextChanged() {
    editText!!.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
            if (editText!!.text.trim().toString().isNotEmpty()) {
                isErrorEnabled = false
            }
        }

        override fun afterTextChanged(editable: Editable?) {

        }
    })
}

fun EditText.addTextChanged() {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
            if (text.trim().toString().isNotEmpty()) {
                error = null
            }
        }

        override fun afterTextChanged(editable: Editable?) {

        }
    })
}

fun TextInputLayout.validEmail(): Boolean {
    if (editText!!.text.trim().toString().isEmpty()) {
        error = "Field should not be empty"
    } else {
        if (Patterns.EMAIL_ADDRESS.matcher(editText!!.text.trim().toString()).matches()) {
            return true
        } else {
            error = "Not a valid Email"
            return false
        }
    }
    return false
}

fun EditText.validEmail(): Boolean {
    if (text.trim().toString().isEmpty()) {
        error = "Field should not be empty"
    } else {
        if (Patterns.EMAIL_ADDRESS.matcher(text.trim().toString()).matches()) {
            return true
        } else {
            error = "Not a valid Email"
            return false
        }
    }
    return false
}

/**
 * The receiver holds the password and the argument holds the confirmation. An empty password flags
 * the receiver, while an empty or differing confirmation flags the argument. Both values are
 * trimmed before they are compared.
 */
fun TextInputLayout.comparePasswords(textInputLayout: TextInputLayout): Boolean {
    if (editText!!.text.trim().toString().isEmpty()) {
        error = "Field should not be empty"
    } else {
        if (textInputLayout.editText!!.text.trim().toString().isEmpty()) {
            textInputLayout.error = "Field should not be empty"
        } else {
            if (editText!!.text.trim().toString() == textInputLayout.editText!!.text.trim()
                    .toString()
            ) {
                return true
            } else {
                textInputLayout.error = "Password and confirm password are not match"
            }
        }

    }
    return false
}

fun EditText.comparePasswords(textInputLayout: EditText): Boolean {
    if (text.trim().toString().isEmpty()) {
        error = "Field should not be empty"
    } else {
        if (textInputLayout.text.trim().toString().isEmpty()) {
            textInputLayout.error = "Field should not be empty"
        } else {
            if (text.trim().toString() == textInputLayout.text.trim()
                    .toString()
            ) {
                return true
            } else {
                textInputLayout.error = "Password and confirm password are not match"
            }
        }

    }
    return false
}


/**
 * Only length and first character are checked. At least 10 characters are needed and the first
 * must not be '0', so "0123456789" and the 9-character "123456789" both fail.
 */
fun TextInputLayout.validPhoneNumber(): Boolean {
    if (editText!!.text.trim().toString().isEmpty()) {
        error = "Field should not be empty"
    } else if (editText!!.text.trim().toString().length < 10) {
        error = "Enter a valid phone number"
    } else if (editText!!.text.trim().toString()[0] == '0') {
        error = "Enter a valid phone number"
    } else {
        return true
    }
    return false
}

/**
 * Uses a lower minimum of 8 characters than the TextInputLayout form, so "12345678" passes here
 * but would fail there.
 */
fun EditText.validPhoneNumber(): Boolean {
    if (text.trim().toString().isEmpty()) {
        error = "Field should not be empty"
    } else if (text.trim().toString().length < 8) {
        error = "Enter a valid phone number"
    } else if (text.trim().toString()[0] == '0') {
        error = "Enter a valid phone number"
    } else {
        return true
    }
    return false
}

/**
 * Returns false when the field is blank, showing the given message and moving focus to the field.
 * Otherwise it returns true and leaves any existing error as it is.
 */
fun EditText.checkIsEmpty(message: String): Boolean {
    if (text.trim().toString().isEmpty()) {
        error = message
        requestFocus()
        return false
    }
    return true
}

/**
 * Returns the receiver with the literal "message" appended, e.g. "hi" becomes "himessage".
 */
fun String.add(): String {
    return this + "message"
}
