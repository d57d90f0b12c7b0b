package zenderix;

/**
 * Un groupe nominal et son gouverneur (le lemme ou le groupe dont il est issu).
 */
public class gnGov
{
	private String gn;
	private String gov;

	public gnGov(String gn, String gov) {
		this.gn = gn;
		this.gov = gov;
	}

	public String getGn() {
		return gn;
	}
	public String getGov() {
		return gov;
	}
}
