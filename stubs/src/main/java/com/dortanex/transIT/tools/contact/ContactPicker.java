// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.contact;

import com.dortanex.transit._2008a.contact.Contact;

import java.util.List;

/**
 * Picks a contact of a given type for a given purpose.
 */
public class ContactPicker {

    /**
     * The primary contact of the type for the purpose; failing that, the first contact of the type
     * for the purpose.
     */
    public <T extends Contact> T pickPrimaryContact(List<Contact> contacts, Class<T> type, String purpose)
            throws NoSuitableCommunicationChannelFound {
        T first = null;
        if (contacts != null) {
            for (Contact contact : contacts) {
                if (type.isInstance(contact) && purpose != null && purpose.equals(contact.getPurpose())) {
                    if (contact.isPrimary()) {
                        return type.cast(contact);
                    }
                    if (first == null) {
                        first = type.cast(contact);
                    }
                }
            }
        }
        if (first == null) {
            throw new NoSuitableCommunicationChannelFound("No " + type.getSimpleName() + " contact for purpose " + purpose);
        }
        return first;
    }
}
