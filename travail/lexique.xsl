<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:template match="/lexique">
    <html>
      <head><meta charset="UTF-8"/><title>Lexique</title></head>
      <body>
        <h1>Lexique</h1>
        <xsl:for-each select="superclasse">
          <h2><xsl:value-of select="@valeur"/></h2>
          <table border="1">
            <tr><th>gn</th><th>frequence</th></tr>
            <xsl:for-each select="etiquette">
              <tr><td><xsl:value-of select="@gn"/></td><td><xsl:value-of select="@frequence"/></td></tr>
            </xsl:for-each>
          </table>
        </xsl:for-each>
      </body>
    </html>
  </xsl:template>
</xsl:stylesheet>
