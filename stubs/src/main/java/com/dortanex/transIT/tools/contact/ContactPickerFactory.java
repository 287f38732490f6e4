// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.contact;

public class ContactPickerFactory {

    private static final ContactPickerFactory instance = new ContactPickerFactory();

    private final ContactPicker contactPicker = new ContactPicker();

    public static ContactPickerFactory getInstance() { return instance; }
    public ContactPicker getContactPicker() { return contactPicker; }
}
