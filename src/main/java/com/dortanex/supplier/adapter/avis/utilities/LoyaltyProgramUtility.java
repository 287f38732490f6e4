/*
 * Chooses the Wizard loyalty number for a person booking under a company. Someone not employed by
 * that company gets the company's NONEMPLOYEE mapping. An employee gets their own Wizard
 * membership if one exists, and otherwise the company's EMPLOYEE mapping. The mappings are read
 * once from a classpath XML resource when the class initializes.
 */
package com.dortanex.supplier.adapter.avis.utilities;

import com.dortanex.integration.supplier.utilities.map.ObjectMap;
import com.dortanex.integration.supplier.utilities.map.ObjectMapFactory;
import com.dortanex.transIT.tools.core.entity.AffiliationUtility;
import com.dortanex.transIT.tools.core.entity.ProviderNotSpecified;
import com.dortanex.transit._2008a.entities.Affiliation;
import com.dortanex.transit._2008a.entities.Employment;
import com.dortanex.transit._2008a.entities.LoyaltyProgram;
import com.dortanex.transit._2008a.entities.Person;

import java.util.List;
import java.util.logging.Logger;

public class LoyaltyProgramUtility {
	private static final Logger log = Logger.getLogger(LoyaltyProgramUtility.class.getName());
	static private ObjectMap wizardNumberMapper;
	static{
		try{
			// If this load fails, class initialization fails and no method here can be used.
			wizardNumberMapper = ObjectMapFactory.getInstance().createObjectMap(LoyaltyProgramUtility.class.getClassLoader().getResourceAsStream("mappings/wizardNumberMappings.xml"), null);
		} catch (Exception e) {
			throw new RuntimeException("Failed to load wizard numbers",e);
		}
	}

	public static String determineApplicableWizardNumber(Person person, String company) {

		String wizardNumber = "";
		
		if(!determineIfParticipantWorksForCompanyOnOrder(person, company)){
			wizardNumber = (String)wizardNumberMapper.get(String.class, company, "NONEMPLOYEE").get(0);
		} else {
			try {
				// Only memberships under the fixed Wizard provider URI count, and the first one's
				// number is used.
				List<LoyaltyProgram> personalWizardNumbers = AffiliationUtility.findLoyaltyProgramByProvider("http://en.wikipedia.org/wiki/Avis#Wizard", person.getAffiliation());
				if(personalWizardNumbers.size() > 0){
					wizardNumber = personalWizardNumbers.get(0).getLoyaltyNumber();
				} else {
					try{
						wizardNumber = (String)wizardNumberMapper.get(String.class, company, "EMPLOYEE").get(0);
					} catch (NullPointerException e1){
						wizardNumber = null;
					}
				}
			} catch (ProviderNotSpecified providerNotSpecified) {
				throw new RuntimeException();
			}
		}
		
		return wizardNumber;
	}

	public static boolean determineIfParticipantWorksForCompanyOnOrder(
			Person person, String company) {
		// Returns true at the first Employment whose employer equals the company. Other
		// affiliations and employments with no employer are skipped.
		for(Affiliation affiliation : person.getAffiliation()){
			if(affiliation instanceof Employment){
				Employment employment = (Employment)affiliation;
				if(employment.getEmployer() != null){
					if(employment.getEmployer().equals(company)){
						return true;
					}
				}
			}
		}
		
		return false;
	}
}
