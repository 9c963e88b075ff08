/*
 * Lists HTML tag fragments that page renderers concatenate into markup. Entries holding a
 * placeholder, such as "style" or %color%, are filled by string replacement before use.
 */
package app.selrotra.ismdath.v2.data

enum class HTML(val code: String) {
    //Table elements
    TR_S("<tr>"),
    TR_E("</tr>"),
    TD_S("<td>"),
    /**
     * %color% receives a quoted color value from the info-table renderer.
     */
    TD_WIT_CLR_S("<td bgcolor=%color%>"),
    TD_E("</td>"),
    TABLE_S("<table class=\"style\">"), // replace style with desired styling
    TABLE_E("</table>"),
    TH_S("<th>"),
    TH_E("</th>"),
    THREAD_S("<thead>"),
    THREAD_E("</thead>"),
    TBODY_S("<tbody>"),
    TBODY_E("</tbody>"),

    BR_S("<br>"),
    BR_E("</br>"),
    DIV_S_WATER_MARK("<div class=\"style\" data-watermark='wm'>"),
    DIV_E("</div>"),
    BODY_S("<body>"),
    BODY_E("</body>"),
    HTML_S("<html>"),
    HTML_E("</html>")
}
