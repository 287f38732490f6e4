<?xml version="1.0" encoding="UTF-8"?>
<!-- Copies the request to Avis, writing every OTA element with the OTA namespace as its default
     namespace, unprefixed. Everything else is copied as it is. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
		xmlns:exsl="http://exslt.org/common" exclude-result-prefixes="exsl">

	<!-- A default namespace node for the OTA namespace. Copied into each OTA element, it makes the
	     processor write the element unprefixed rather than choose a prefix of its own. -->
	<xsl:variable name="otaHolder"><holder xmlns="http://www.opentravel.org/OTA/2003/05"/></xsl:variable>
	<xsl:variable name="otaDefaultNamespace" select="exsl:node-set($otaHolder)/*/namespace::*[name()='']"/>

	<xsl:template match="@*|node()">
		<xsl:copy>
			<xsl:apply-templates select="@*|node()"/>
		</xsl:copy>
	</xsl:template>

	<xsl:template match="*[namespace-uri()='http://www.opentravel.org/OTA/2003/05']" xmlns="http://www.opentravel.org/OTA/2003/05">
		<xsl:element name="{local-name()}">
			<xsl:copy-of select="$otaDefaultNamespace"/>
			<xsl:apply-templates select="@*|node()"/>
		</xsl:element>
	</xsl:template>

</xsl:stylesheet>
