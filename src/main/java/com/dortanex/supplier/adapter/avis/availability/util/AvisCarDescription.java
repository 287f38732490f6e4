package com.dortanex.supplier.adapter.avis.availability.util;

/**
 * A car description split into its group name, such as "A", and its group description, such as
 * "Economy".
 */
public class AvisCarDescription {

	private String groupName;

	private String groupDescription;

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupDescription() {
		return groupDescription;
	}

	public void setGroupDescription(String groupDescription) {
		this.groupDescription = groupDescription;
	}
}
