/*
 * Exercises Okgz persistence through OkgzUtil against the in-memory database that Portal.start
 * brings up once per JVM. Each test begins with an empty table because setUp removes every row,
 * and _add saves keys one at a time through update. The checks cover counting, paging and ordering
 * in findAll, lookups of one or many keys, removal of present and missing keys, and how the entity
 * and finder caches react to rows written without going through OkgzUtil.
 */
package tj.okgz;

import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;

import java.sql.DriverManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Assert;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import tj.okgz.exception.NoSuchOkgzException;
import tj.okgz.model.Okgz;
import tj.okgz.service.persistence.OkgzUtil;

public class OkgzUtilTest {

	@BeforeClass
	public static void setUpClass() throws Exception {
		Portal.start();
	}

	@Before
	public void setUp() {
		OkgzUtil.removeAll();
	}

	@Test
	public void testAddAndSaveAgain() {
		Okgz okgz = OkgzUtil.update(OkgzUtil.create(1));

		// Saving an already stored object returns the same instance and adds no second row.
		Assert.assertSame(
			okgz, OkgzUtil.update(okgz, new ServiceContext()));
		Assert.assertEquals(1, OkgzUtil.countAll());
	}

	@Test
	public void testCacheControl() throws Exception {
		_add(1);

		OkgzUtil.findAll();

		// Key 2 is written over a separate connection, bypassing the caches, so the cached findAll
		// still lists only 1 while the uncached call sees both keys.
		DriverManager.getConnection("jdbc:hsqldb:mem:okgz", "SA", "")
			.createStatement().execute("INSERT INTO Okgz VALUES (2)");

		Assert.assertEquals(
			Arrays.asList(1L), _ids(OkgzUtil.findAll(0, 9, null, true)));
		Assert.assertEquals(
			Arrays.asList(1L, 2L), _ids(OkgzUtil.findAll(0, 9, null, false)));

		// Key 3 is only cached, never inserted, yet the lookup returns it from the cache; after
		// its entry is cleared the lookup queries the table and finds nothing.
		OkgzUtil.cacheResult(OkgzUtil.create(3));

		Assert.assertNotNull(OkgzUtil.fetchByPrimaryKey(3));

		OkgzUtil.clearCache(OkgzUtil.create(3));

		Assert.assertNull(OkgzUtil.fetchByPrimaryKey(3));

		OkgzUtil.cacheResult(Arrays.asList(OkgzUtil.create(4)));
		// The no-argument clearCache empties the per-key map too, so key 4 vanishes; the count
		// stays 2 because keys 3 and 4 were never stored.
		OkgzUtil.clearCache();

		Assert.assertNull(OkgzUtil.fetchByPrimaryKey(4));
		Assert.assertEquals(2, OkgzUtil.countAll());
	}

	@Test
	public void testCountAll() {
		_add(1, 2);

		Assert.assertEquals(2, OkgzUtil.countAll());
	}

	@Test
	public void testFindAll() {
		_add(3, 1, 2);

		Assert.assertEquals(Arrays.asList(1L, 2L, 3L), _ids(OkgzUtil.findAll()));
		// Positions 1 to 3, end exclusive, select the second and third of the sorted keys 1, 2, 3.
		Assert.assertEquals(Arrays.asList(2L, 3L), _ids(OkgzUtil.findAll(1, 3)));
		// The reversed comparator sorts to 3, 2, 1, and end 2 keeps the first two.
		Assert.assertEquals(
			Arrays.asList(3L, 2L),
			_ids(
				OkgzUtil.findAll(
					QueryUtil.ALL_POS, 2,
					new OrderByComparator<Okgz>() {

						@Override
						public int compare(Okgz okgz1, Okgz okgz2) {
							return okgz2.compareTo(okgz1);
						}

					})));
	}

	@Test
	public void testLookUp() throws Exception {
		_add(1);

		Assert.assertEquals(1, OkgzUtil.findByPrimaryKey(1).getOkgz_id());
		Assert.assertNull(OkgzUtil.fetchByPrimaryKey(2));

		// Key 2 has no row, so the map holds only key 1.
		Map<Serializable, Okgz> okgzs = OkgzUtil.fetchByPrimaryKeys(
			new HashSet<Serializable>(Arrays.asList(1L, 2L)));

		Assert.assertEquals(1, okgzs.size());
		Assert.assertEquals(1, okgzs.get(1L).getOkgz_id());
	}

	@Test(expected = NoSuchOkgzException.class)
	public void testLookUpMissing() throws Exception {
		OkgzUtil.findByPrimaryKey(1);
	}

	@Test
	public void testRemove() throws Exception {
		_add(1, 2);

		Assert.assertEquals(1, OkgzUtil.remove(1).getOkgz_id());
		Assert.assertNull(OkgzUtil.fetchByPrimaryKey(1));
		Assert.assertEquals(1, OkgzUtil.countAll());
	}

	@Test
	public void testRemoveAll() {
		_add(1, 2);

		OkgzUtil.removeAll();

		Assert.assertEquals(0, OkgzUtil.countAll());
	}

	@Test(expected = NoSuchOkgzException.class)
	public void testRemoveMissing() throws Exception {
		OkgzUtil.remove(1);
	}

	private void _add(long... okgz_ids) {
		for (long okgz_id : okgz_ids) {
			OkgzUtil.update(OkgzUtil.create(okgz_id));
		}
	}

	private List<Long> _ids(List<Okgz> okgzs) {
		List<Long> ids = new ArrayList<>();

		for (Okgz okgz : okgzs) {
			ids.add(okgz.getOkgz_id());
		}

		return ids;
	}

}
