/* Stand-in for the portal's API, which can't be had here. */
package com.sap.netweaver.coll.shared.api.extension;

import java.util.Locale;

/** Something that the portal shows: its id, label and description. */
public interface IDisplayable {

  String getId();

  String getName(Locale locale);

  String getDescription(Locale locale);
}
