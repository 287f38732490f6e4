// Stand-in for the supplier's DirectConnect RentalFleetDetail type (as wsimport gives it).
package za.co.avis.directconnect.fleet;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RentalFleetDetail", propOrder = {"regionCode", "sippCode", "modelName", "description", "antiLockBrakes", "radioCassette", "radioOnly", "driversAirbag", "passengerAirbag", "electricWindow", "sunroof", "powerSteering"})
public class RentalFleetDetail {
    @XmlElement(name = "RegionCode")
    protected String regionCode;
    @XmlElement(name = "SIPPCode")
    protected String sippCode;
    @XmlElement(name = "ModelName")
    protected String modelName;
    @XmlElement(name = "Description")
    protected String description;
    @XmlElement(name = "AntiLockBrakes")
    protected String antiLockBrakes;
    @XmlElement(name = "RadioCassette")
    protected String radioCassette;
    @XmlElement(name = "RadioOnly")
    protected String radioOnly;
    @XmlElement(name = "DriversAirbag")
    protected String driversAirbag;
    @XmlElement(name = "PassengerAirbag")
    protected String passengerAirbag;
    @XmlElement(name = "ElectricWindow")
    protected String electricWindow;
    @XmlElement(name = "Sunroof")
    protected String sunroof;
    @XmlElement(name = "PowerSteering")
    protected String powerSteering;

    public String getRegionCode() { return regionCode; }
    public void setRegionCode(String value) { this.regionCode = value; }
    public String getSIPPCode() { return sippCode; }
    public void setSIPPCode(String value) { this.sippCode = value; }
    public String getModelName() { return modelName; }
    public void setModelName(String value) { this.modelName = value; }
    public String getDescription() { return description; }
    public void setDescription(String value) { this.description = value; }
    public String getAntiLockBrakes() { return antiLockBrakes; }
    public void setAntiLockBrakes(String value) { this.antiLockBrakes = value; }
    public String getRadioCassette() { return radioCassette; }
    public void setRadioCassette(String value) { this.radioCassette = value; }
    public String getRadioOnly() { return radioOnly; }
    public void setRadioOnly(String value) { this.radioOnly = value; }
    public String getDriversAirbag() { return driversAirbag; }
    public void setDriversAirbag(String value) { this.driversAirbag = value; }
    public String getPassengerAirbag() { return passengerAirbag; }
    public void setPassengerAirbag(String value) { this.passengerAirbag = value; }
    public String getElectricWindow() { return electricWindow; }
    public void setElectricWindow(String value) { this.electricWindow = value; }
    public String getSunroof() { return sunroof; }
    public void setSunroof(String value) { this.sunroof = value; }
    public String getPowerSteering() { return powerSteering; }
    public void setPowerSteering(String value) { this.powerSteering = value; }
}
