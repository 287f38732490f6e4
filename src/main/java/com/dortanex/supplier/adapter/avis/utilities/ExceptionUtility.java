/*
 * Builds an Exception whose message is "Error: " followed by each error value and a space: values
 * A and B give "Error: A B ". Null or empty errors give "(No details provided)".
 */
package com.dortanex.supplier.adapter.avis.utilities;

import org.opentravel.ota._2003._05.ErrorType;
import org.opentravel.ota._2003._05.ErrorsType;

public class ExceptionUtility {
	public static Exception createException(ErrorsType errors){
		String msg = null;
		if(errors != null && errors.getError() != null && errors.getError().size() > 0){
			msg = "";
			for(ErrorType e : errors.getError()){
				msg += e.getValue() + " ";
			}
		} else {
			msg = "(No details provided)";
		}
		
		String desc = String.format("%s: %s", "Error", msg);
		return new Exception(desc);
	}
}
