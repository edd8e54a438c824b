/*
 * Brings up, once per JVM, the runtime that the tests and main rely on: a Felix framework, an
 * HSQLDB in-memory database built from the tables.sql resource, a fresh registry, and an
 * OkgzPersistenceImpl bound to that database and registered as the OkgzPersistence service. main
 * runs this setup, saves each command-line argument as a key, prints every stored key in key
 * order, then stops the framework.
 */
package tj.okgz;

import com.liferay.registry.BasicRegistryImpl;
import com.liferay.registry.RegistryUtil;

import java.io.InputStream;

import java.sql.Connection;
import java.sql.Statement;

import java.util.Collections;
import java.util.Optional;
import java.util.Scanner;

import org.apache.felix.framework.FrameworkFactory;

import org.hsqldb.jdbc.JDBCDataSource;

import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;
import org.osgi.framework.connect.FrameworkUtilHelper;
import org.osgi.framework.launch.Framework;

import tj.okgz.model.Okgz;
import tj.okgz.service.persistence.OkgzPersistence;
import tj.okgz.service.persistence.OkgzUtil;
import tj.okgz.service.persistence.impl.OkgzPersistenceImpl;

/**
 * Stands in for the portal: a Felix framework that is the bundle of every class, an in-memory
 * HSQLDB DataSource holding tables.sql, the portal registry, and the component registered as the
 * portal's component runtime would register it.
 */
public class Portal implements FrameworkUtilHelper {

	public static void main(String[] args) throws Exception {
		start();

		try {
			for (String arg : args) {
				// Each argument must parse as a long or NumberFormatException is thrown; the
				// finally block still stops the framework.
				OkgzUtil.update(OkgzUtil.create(Long.parseLong(arg)));
			}

			for (Okgz okgz : OkgzUtil.findAll()) {
				System.out.println(okgz.getOkgz_id());
			}
		}
		finally {
			_framework.stop();
			_framework.waitForStop(0);
		}
	}

	/**
	 * Synchronized with the null check so later calls, such as those from other test classes,
	 * reuse the running framework and database rather than building them again.
	 */
	public static synchronized void start() throws Exception {
		if (_framework != null) {
			return;
		}

		_framework = new FrameworkFactory().newFramework(
			Collections.singletonMap(
				Constants.FRAMEWORK_STORAGE_CLEAN,
				Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));

		_framework.start();

		JDBCDataSource dataSource = new JDBCDataSource();

		dataSource.setUrl("jdbc:hsqldb:mem:okgz");
		dataSource.setUser("SA");

		try (Connection connection = dataSource.getConnection();
			Statement statement = connection.createStatement();
			InputStream inputStream = Portal.class.getResourceAsStream(
				"/META-INF/sql/tables.sql")) {

			// The \A delimiter makes the Scanner return the whole resource as one token, which is
			// passed to a single execute call.
			statement.execute(
				new Scanner(inputStream, "UTF-8").useDelimiter("\\A").next());
		}

		RegistryUtil.setRegistry(new BasicRegistryImpl());

		OkgzPersistenceImpl okgzPersistenceImpl = new OkgzPersistenceImpl();

		okgzPersistenceImpl.setDataSource(dataSource);

		_framework.getBundleContext().registerService(
			OkgzPersistence.class, okgzPersistenceImpl, null);
	}

	@Override
	public Optional<Bundle> getBundle(Class<?> clazz) {
		// Every class maps to the framework's own bundle; the result is empty until start has run.
		return Optional.ofNullable(_framework);
	}

	private static Framework _framework;

}
