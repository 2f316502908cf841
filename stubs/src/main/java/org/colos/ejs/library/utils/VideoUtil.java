// Stand-in for the runtime library, written from its callers: it only has to exist.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
