/*
 * Checks that ResourceBundleSqlSource finds SQL by key: from its default file when nothing is
 * added, from all files added by location or as a resource with placeholders resolved across them,
 * and that a missing file fails.
 */
package cn.brarovex.jdbc.context.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cn.brarovex.core.io.ResourceNotFoundException;
import cn.brarovex.core.io.support.ClasspathResource;

import org.junit.Test;

public class ResourceBundleSqlSourceTest {

	@Test
	public void resolvesPlaceholdersOverAllAddedFiles() {
		ResourceBundleSqlSource source = new ResourceBundleSqlSource();
		source.addLocation("report.sql.properties");
		source.addResource(new ClasspathResource("application.sql.properties"));
		assertEquals("select count(*) from person", source.getSql("report.count"));
	}

	@Test
	public void readsDefaultFile() {
		assertEquals("insert into person (name, age) values (?, ?)", new ResourceBundleSqlSource().getSql("person.insert"));
	}

	@Test
	public void missingFileFails() {
		ResourceBundleSqlSource source = new ResourceBundleSqlSource();
		// addLocation does not check the file; it sits outside the try, so the failure must come
		// from the first getSql.
		source.addLocation("missing.sql.properties");
		try {
			source.getSql("report.count");
			fail();
		} catch (ResourceNotFoundException expected) {
		}
	}

}
