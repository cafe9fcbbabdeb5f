/*
 * Declares an empty class with no fields or methods, so any object of it carries no data.
 */
package com.sylalor.directoryprolite.model.contactUs;

public class ContactUsResponse {
}
