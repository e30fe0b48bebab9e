/*
 * Plain holder for a contact's name, contact value and image.
 */
package com.garrirex.model

class ContactResponse(var name: String, var contact: String, var image: String)
